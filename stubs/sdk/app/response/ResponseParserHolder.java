// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: the shared parser.
package app.response;

public final class ResponseParserHolder {
    public static final ResponseParser parser = new ResponseParser();

    private ResponseParserHolder() {
    }
}
