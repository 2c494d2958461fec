// Stand-in for the photo-editing library cn.jarlen.photoedit (never published to a Maven repository):
// the kinds of pen the scrawl board draws with.
package cn.jarlen.photoedit.scrawl;

public class DrawAttribute {
    public enum DrawStatus {
        /** A soft pen stroke in one colour. */
        PEN_WATER
    }
}
