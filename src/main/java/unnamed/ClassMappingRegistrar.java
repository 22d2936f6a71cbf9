/*
 * Registers four fixed source-to-implementation class pairs with ComponentRegistry;
 * registerAllMappings is the only public entry point and passes each pair to the private helper,
 * which keys the registration by the source type's canonical name.
 */
package unnamed;

public class ClassMappingRegistrar {
   private static void registerClassMapping(Class<?> source, Class<?> target) {
      long time = System.currentTimeMillis();
      String sourceName = source.getCanonicalName();
      target.getCanonicalName();
      // getCanonicalName is null for local and anonymous classes, so such a source would be
      // registered under a null name.
      ComponentRegistry.registerClass(sourceName, target);
      time = System.currentTimeMillis() - time;
      if (time > 1L + 1712042881420L) {
         System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
      }

   }

   public static void registerAllMappings() {
      long time = System.currentTimeMillis();
      registerClassMapping(AdService.class, SdkProviderImpl.class);
      registerClassMapping(AdModule.class, AdPluginModule.class);
      registerClassMapping(AdCacheApi.class, TimedAdCacheProxy.class);
      registerClassMapping(AccountService.class, TimedUserManager.class);
      time = System.currentTimeMillis() - time;
      if (time > 1L + 1712042881420L) {
         System.out.println(time + StringDecoder.decode(new byte[0], new byte[0]));
      }

   }
}
