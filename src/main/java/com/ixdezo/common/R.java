package com.ixdezo.common;

public final class R {

	private R() {
		// Private constructor
	}

	public static final class drawable {

		public static int currency_buff_dust_large = 0x7f0801f0;
		public static int currency_buff_dust_small = 0x7f0801f1;
		public static int currency_coins_large = 0x7f0801f2;
		public static int currency_coins_small = 0x7f0801f3;
		public static int currency_exchange_token_large = 0x7f0801f4;
		public static int currency_exchange_token_small = 0x7f0801f5;
		public static int currency_sponsored_token_large = 0x7f0801f6;
		public static int currency_sponsored_token_small = 0x7f0801f7;
		public static int currency_team_coupon_large = 0x7f0801f8;
		public static int currency_team_coupon_small = 0x7f0801f9;

		private drawable() {
			// Private constructor
		}
	}

}
