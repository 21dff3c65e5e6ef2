// Stand-in for Play Billing's BillingFlowParams (1.x API): what a purchase flow would buy.
package com.android.billingclient.api;

public class BillingFlowParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The SKU is ignored here; Play Billing's params keep it.
         */
        public Builder setSku(String sku) {
            return this;
        }

        public Builder setType(String skuType) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}
