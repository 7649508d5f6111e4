package app.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type GlideRequests stores: Glide's generated-API options class in its plainest form, with
 * no extension options.
 */
public final class GlideOptions extends RequestOptions {
}
