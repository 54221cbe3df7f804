package melnetro.afefehbeecr.ecbbedeeejs;

import app.payload.PayloadDecoder;

public class AppConfig {
    public static String defaultUrl = "";
    public static String versionCheckUrl = "";
    public static String pageTitle = "";

    public static String fontSize = "";
    public static String colorTheme = "";
    public static String pageCount = "";
    public static String lastPageUrl = "";
    public static String lastSearchKey = "";
    public static String lastDownloadPath = "";
    public static String pendingTitle = "";
    public static String lastUserAgent = "";


    public static String searchUrl = "";

    public static String searchEngine = "";
    public static String clickCount = "";

    public static String textZoom = "";    public static boolean nightMode = false;

    public  static boolean cookieEnabled = false;
    public  static boolean hideStatusFlag = false;


    public static String cachedCookie = "";
    public static boolean hideToolbar = false;


    public static boolean fullscreenFlag = false;

    public static boolean showMenu = true;

    public static boolean shareFlag = false;

    public static boolean blockPopupFlag = false;
    public static boolean saveHistory = true;
    public static boolean showAdFlag = true;

    public static boolean allowJs = true;

    public static String umengChannel = "";

    public static boolean loadedFlag = false;


    public static boolean wifiOnlyFlag = false;
    public static boolean autoPlayFlag = true;
    public static boolean dnsTrust = true;

    public static boolean keepScreenOn = true;


    public static boolean firstRunFlag = false;
    public static boolean pendingReload = false;

    public static String sessionTimeout = "";

    public static String appIdKey = "";

    public static String versionNumber = "";
    public static String lastMessage = "";
    public static String cacheLimit = "";
    public static boolean showStartAd = true;
    public static boolean cacheEnabled = true;


    public static String uploadUrl = "";
    public static String refreshInterval = "";
    public static String lastSavedUrl = "";

    public static String sortMode = "";
    public static boolean noticeShown = false;
    public static boolean clearCacheFlag = false;
    public static boolean debugFlag = false;
    public static boolean enableNotice = false;
    public static boolean useProxy = false;
    public static boolean skipCustomView = false;
    public static boolean showOrientationButton = true;
    public static boolean portraitOnExit = true;


    public static void init(){

        keepScreenOn = true;
        firstRunFlag = true;


        enableNotice = false;

        defaultUrl = PayloadDecoder.decodePayload("");

        pageTitle = "";

        searchUrl = PayloadDecoder.decodePayload("");
        useProxy = false;
        showAdFlag = false;

        textZoom = "0";
        clickCount = "0";
        fontSize = "0";
        pageCount = "0";
        sortMode = "0";
        hideStatusFlag = false;

        shareFlag = false;
        cacheEnabled = true;
        loadedFlag = false;
        dnsTrust = false;
        umengChannel = "";
        clearCacheFlag = false;
        lastMessage = "";
        versionNumber = PayloadDecoder.decodePayload("");
        blockPopupFlag = false;
        versionCheckUrl = PayloadDecoder.decodePayload("");
        wifiOnlyFlag = false;
        pendingTitle = "";
        hideToolbar = false;
        uploadUrl = PayloadDecoder.decodePayload("");

        sessionTimeout = "15";

        refreshInterval = "3";

        lastSavedUrl = "";
        lastPageUrl = "";
        lastSearchKey = "";
        cachedCookie = "";

        lastDownloadPath = "";
        cookieEnabled = false;
        pendingReload = false;
        appIdKey = PayloadDecoder.decodePayload("");
        cacheLimit= "0";
        colorTheme = PayloadDecoder.decodePayload("");
        autoPlayFlag = true;
        saveHistory = true;
        showStartAd = true;
        showMenu = true;
        fullscreenFlag = false;
        nightMode = false;
        allowJs = true;
        noticeShown = false;
        searchEngine="";

        lastUserAgent ="";
        debugFlag = false;
        skipCustomView = false;
        showOrientationButton = true;
        portraitOnExit = true;

    }


}
