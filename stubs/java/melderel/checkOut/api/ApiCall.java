// Stand-in for the Melderel checkout SDK (not served): names of the checkout steps reported in onError.
package melderel.checkOut.api;

public enum ApiCall {
    FETCH_BANK_LIST("fetch_bank_list"),
    CHECK_OUT("check_out");

    private final String value;

    ApiCall(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
