package resources;

/** Stand-in for Glide's Resource as app.flow.DynamicProvider names it: the resource's object. */
public interface ResourceHandle {
    Object get();
}
