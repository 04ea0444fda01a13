package com.bumptech.glide;

/**
 * Stand-in for the SDK type that app.transport.RequestBuilder is built with; only passed through
 * and kept.
 */
public class RequestBuilderContext {
}
