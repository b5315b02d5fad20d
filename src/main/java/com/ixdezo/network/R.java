package com.ixdezo.network;

public final class R {
    private R() {}

    public static final class raw {
        private raw() {}

        public static int cert = 2131951616;

        public static int cert2 = 2131951617;
    }

    public static final class xml {
        private xml() {}

        public static int network_security_config = 2132213763;
    }
}
