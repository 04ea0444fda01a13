package providers;

/**
 * Stand-in for the SDK's shared component that app.flow.DynamicProvider provides once it is set
 * (renamed in the first commit); nothing in the first commit sets it.
 */
public final class SharedComponent {
    public static SharedComponent current;
}
