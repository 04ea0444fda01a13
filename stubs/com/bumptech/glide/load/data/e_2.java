package com.bumptech.glide.load.data;

/** Stand-in for Glide's DataFetcher under its obfuscated name in the first commit. */
public interface e_2<T> extends DataFetcher<T> {
}
