/*
 * Pairs a channel source with a channel created at construction; close sends Unit into that
 * channel instead of closing it.
 */
package unnamed;

public final class ChannelHolder implements ChannelCloseable {
    public final ChannelSource source;
    public final Callback channel;

    public ChannelHolder(ChannelSource channelSource) {
        this.source = channelSource;
        this.channel = ArrayUtils.createChannel(0, 7, null);
    }

    @Override
    public final void close() {
        this.channel.send(Unit.INSTANCE);
    }
}
