package com.welvodor.learningkoreanbasiclite;

/**
 * Named only as a field type in MainActivity.
 */
public class ImageLoader {
}
