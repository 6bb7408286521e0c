package parser;

/**
 * Contract for a block parser. It reports its block, says whether it holds child blocks, takes
 * lines, answers continuation attempts through BlockContinue and parses inlines.
 */
public interface BlockParser {
    public void addLine(CharSequence line);

    public boolean canContain(o70.a_2 block);

    public boolean canHaveLazyContinuationLines();

    public void closeBlock();

    public o70.a_2 getBlock();

    public boolean isContainer();

    public void parseInlines(p70.a_2 parser);

    public BlockContinue tryContinue(ParserState state);
}
