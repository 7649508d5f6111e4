/*
 * A HashMap of named values; the copy constructor shares the values themselves.
 */
package app.share.core;

import java.util.HashMap;

/** The parameters of a share, by name. */
public class BaseParams extends HashMap<String, Object> {
	public BaseParams() {
	}

	public BaseParams(HashMap<String, Object> params) {
		super(params);
	}
}
