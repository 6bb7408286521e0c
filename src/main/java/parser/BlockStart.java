package parser;

/**
 * Describes the result of starting a block. of() wraps parsers in an l70.d_2 and none() returns
 * null. The position and replacement methods are left to subclasses.
 */
public abstract class BlockStart {
    public static BlockStart none() {
        return null;
    }

    public static BlockStart of(BlockParser ... blockParsers) {
        return new l70.d_2(blockParsers);
    }

    public abstract BlockStart atColumn(int column);

    public abstract BlockStart atIndex(int index);

    public abstract BlockStart replaceActiveBlockParser();
}
