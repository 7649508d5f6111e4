package com.media.image;

import java.io.Serializable;

/** What an image cache keeps for a source url. */
public class SourceInfo implements Serializable {
}
