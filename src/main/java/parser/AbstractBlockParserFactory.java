/*
 * Abstract base for block parser factories that adds no members.
 */
package parser;

public abstract class AbstractBlockParserFactory implements BlockParserFactory {
}
