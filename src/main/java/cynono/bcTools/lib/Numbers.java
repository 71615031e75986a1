/*
 * Collects shared numeric constants for ranges, tick timing, volumes, metadata and trigger ids.
 */
package cynono.bcTools.lib;

public final class Numbers
{
    public static final double SOUND_RANGE = 64.0D;
    public static final int NETWORK_UPDATE_RANGE = 128;
    public static final int ENTITY_UPDATE_RANGE = 128;

    public static final int BLOCK_ID_RANGE = 4096;

    public static final int ITEM_ID_SHIFT = 256;

    public static final int ITEM_LIFESPAN = 6000;

    public static final int TICKS_PER_SECOND = 20;
    /**
     * At 20 ticks per second, a value of 10 gives two updates per second.
     */
    public static final int ENTITY_UPDATE_FREQUENCY = 10;//Every how many ticks an entity will send a network update
    public static final int BUCKET_VOLUME = 1000;

    public static final int META_UNDEFINED = Short.MAX_VALUE;

    /**
     * Triggers adds each enum ordinal to this, so the first trigger gets id 420.
     */
    public static final int TRIGGER_RANGE_START = 420;
}
