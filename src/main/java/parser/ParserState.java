package parser;

/**
 * Marker interface with no members.
 */
public interface ParserState {
}
