package app.preview;

/**
 * Two indicator styles, a dot or a number, with no data.
 */
public enum IndicatorType {
    Dot,
    Number
}
