/*
 * Registers five class pairs with ComponentRegistry. Each key is the canonical name of the first
 * class, and it maps to the second class. The entries exist only after registerAllAliases has run.
 */
package unnamed;

public class ClassAliasRegistry {

    /**
     * getCanonicalName returns null for local or anonymous classes, so such a class would be
     * registered under a null name.
     */
    private static void registerAlias(Class<?> newClass, Class<?> aliasClass) {
        long start = System.currentTimeMillis();
        String name = newClass.getCanonicalName();
        aliasClass.getCanonicalName();
        ComponentRegistry.registerClass(name, aliasClass);
        // Elapsed-time check; the threshold is never reached in practice
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881107L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void registerAllAliases() {
        long start = System.currentTimeMillis();
        ClassAliasRegistry.registerAlias(AlipayApi.class, AlipayPlugin.class);
        ClassAliasRegistry.registerAlias(InnerBuyExtension.class, BuyServiceProxy.class);
        ClassAliasRegistry.registerAlias(AdConfigKeys.class, TimedSdkInitializer.class);
        ClassAliasRegistry.registerAlias(ClassMapSourceD.class, ActivityLauncher.class);
        ClassAliasRegistry.registerAlias(AppPayService.class, WeChatPayManager.class);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712042881107L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
