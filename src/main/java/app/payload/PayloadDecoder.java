package app.payload;

/**
 * Stand-in: the app hides its own strings behind this call, and the decoding is withheld from this
 * source. It hands its argument back unchanged; the first commit's calls carry empty payloads.
 */
public class PayloadDecoder {
    /**
     * Returns its argument unchanged, so callers get exactly what they pass.
     */
    public static String decodePayload(String payload) {
        return payload;
    }
}
