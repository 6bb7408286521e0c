package parser;

/**
 * Factory asked with the parser state and matched block; it returns a BlockStart, or null through
 * none().
 */
public interface BlockParserFactory {
    public BlockStart tryStart(ParserState state, MatchedBlock matchedBlock);
}
