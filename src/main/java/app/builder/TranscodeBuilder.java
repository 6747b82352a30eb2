package app.builder;

/**
 * Final, and passes its own parameterized type as TransitionOptions' first type argument.
 */
public final class TranscodeBuilder<TranscodeType> extends com.bumptech.glide.TransitionOptions<TranscodeBuilder<TranscodeType>, TranscodeType> {
}
