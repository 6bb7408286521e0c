package appender;

import n6.j_2;

import p5.d_2;

public final class HeaderlessPatternAppender extends j_2<Object> {
    @Override
    public void start() {
        // Start a layout that does not print the pattern as a header line
        d_2 layout = new d_2();
        // The layout must share the appender's context before it starts.
        layout.setContext(b);
        layout.setPattern(this.getPattern());
        layout.setOutputPatternAsHeader(false);
        // The layout is started before super.start so it is running when the appender begins.
        layout.start();
        this.e = layout;
        super.start();
    }
}
