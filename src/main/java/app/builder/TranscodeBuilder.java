package app.builder;

/**
 * Final, and passes its own parameterized type as BuilderBase's first type argument.
 */
public final class TranscodeBuilder<TranscodeType> extends BuilderBase<TranscodeBuilder<TranscodeType>, TranscodeType> {
}
