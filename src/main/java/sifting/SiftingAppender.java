package sifting;

import u6.f_2;

/**
 * Generic appender base extending a6.b_2. Its discriminator key getter returns null, and its
 * appender-factory setter stores nothing.
 */
public abstract class SiftingAppender<E>
extends a6.b_2<E> {
    public SiftingAppender() {
        // Created with a 30-minute timeout; the instance is not kept
        new f_2(1800000L);
    }

    public String getDiscriminatorKey() {
        return null;
    }

    public void setAppenderFactory(SifterSink<E> sifterSink) {
    }

    @Override
    public void start() {
        this.addError("Missing discriminator. Aborting");
        throw null;
    }

    @Override
    public void stop() {
        throw null;
    }
}
