/*
 * Contract for an image backend that runs one ImageRequest per load call.
 */
package app.image;

public interface ImageLoader {

    void load(ImageRequest config);
}
