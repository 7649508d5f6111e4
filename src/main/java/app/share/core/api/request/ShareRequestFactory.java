package app.share.core.api.request;

/** Builds the requests a platform sends for a share. */
public class ShareRequestFactory {

	/** One request to the platform's server. */
	public static class Request {
	}
}
