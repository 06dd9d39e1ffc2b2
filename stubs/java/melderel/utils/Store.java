// Stand-in for the Melderel checkout SDK (not served): holds the Config of the running checkout.
package melderel.utils;

import melderel.checkOut.api.Config;

public class Store {
    private static Config config;

    public static Config getConfig() {
        return config;
    }

    public static void setConfig(Config config) {
        Store.config = config;
    }
}
