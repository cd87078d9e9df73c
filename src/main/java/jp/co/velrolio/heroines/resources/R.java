package jp.co.velrolio.heroines.resources;

public final class R {
	public static final class string {
		public static final int defaultNotificationChannelID = 2131034134;
	};
	
	public static final class drawable {
		public static final int icon_mask = 2130837529;
	};
	
	public static final class color {
		public static final int colorNotification = 2131296257;
	};
	
	public static final class xml
	{
        public static final int network_security_config = 2130968576;
    }
}
