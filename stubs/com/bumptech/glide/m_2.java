package com.bumptech.glide;

/**
 * Stand-in for an obfuscated SDK type that app.transport.RequestBuilder is built with; only passed
 * through.
 */
public class m_2 {
}
