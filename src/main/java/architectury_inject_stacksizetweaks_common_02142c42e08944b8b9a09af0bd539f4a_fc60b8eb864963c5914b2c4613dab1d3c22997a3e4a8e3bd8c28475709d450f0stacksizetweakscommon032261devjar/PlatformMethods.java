package architectury_inject_stacksizetweaks_common_02142c42e08944b8b9a09af0bd539f4a_fc60b8eb864963c5914b2c4613dab1d3c22997a3e4a8e3bd8c28475709d450f0stacksizetweakscommon032261devjar;

public final class PlatformMethods {
    /**
     * Reports the Fabric target, the loader this build runs on.
     */
    public static String getCurrentTarget() {
        return "fabric";
    }
}
