package app.tips;

/**
 * One tip: its heading and its body. The second string, always empty here, is not shown.
 */
public class TipsItem {
    public final String heading;
    public final String body;

    public TipsItem(String heading, String subHeading, String body) {
        this.heading = heading;
        this.body = body;
    }
}
