package com.bumptech.glide.manager;

/**
 * Stand-in for a second Glide interface that app.common.ServiceProvider implements under an
 * obfuscated name; nothing calls a member of it.
 */
public interface n_2 {
}
