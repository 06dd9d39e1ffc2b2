/*
 * Immutable holder of the four bank strings and the checkout Config. As a Serializable it travels
 * in a Bundle, so Config must be serializable too or writing it fails. Only getName reads anything
 * back.
 */
package melderel.checkOut.EBanking.helper;

import java.io.Serializable;

import melderel.checkOut.api.Config;

/**
 * The chosen bank with the running checkout's config, passed to the bank details dialog under
 * "data".
 */
public class BankingData implements Serializable {

    private final String idx;
    private final String name;
    private final String logo;
    private final String icon;
    private final Config config;

    public BankingData(String idx, String name, String logo, String icon, Config config) {
        this.idx = idx;
        this.name = name;
        this.logo = logo;
        this.icon = icon;
        this.config = config;
    }

    public String getName() {
        return name;
    }
}
