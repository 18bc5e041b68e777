package io.pellavex;

public final class R {
    private R() {

    }

    public final static class id {
        private id() {

        }

        public final static int imageView = 0x7f0a04b9;
        public final static int backButton = 0x7f0a01b6;
        public final static int recyclerView = 0x7f0a072a;
        public final static int closeButton = 0x7f0a029e;
        public final static int titleTextView = 0x7f0a08d4;
        public final static int button = 0x7f0a0214;
        public final static int separator = 0x7f0a07a2;
        public final static int textView = 0x7f0a08ad;
        public final static int constraintLayout = 0x7f0a02be;
        public final static int progressBar = 0x7f0a06f2;
        public final static int loadingInfoTextView = 0x7f0a0552;
        public final static int unreadIndicatorFrameLayout = 0x7f0a0953;
        public final static int progressBarContainer = 0x7f0a06f3;
        public final static int notifications_navigation = 0x7f0a0630;
        public final static int emptyTextView = 0x7f0a038c;
        public final static int subtitleTextView = 0x7f0a0860;
        public final static int notificationDetailsFragment = 0x7f0a062a;
        public final static int linearLayout = 0x7f0a053b;
        public final static int notificationsListFragment = 0x7f0a062f;
        public final static int notificationsHostFragment = 0x7f0a062e;
        public final static int webView = 0x7f0a099e;
        public final static int action_showNotificationDetailsFragment = 0x7f0a00fb;
    }

    public final static class style {
        private style() {

        }

        public final static int PellavexListTitleText = 0x7f1501db;
        public final static int PellavexEmptyText = 0x7f1501d7;
        public final static int PellavexDefaultImageButton = 0x7f1501d6;
        public final static int PellavexLoadingText = 0x7f1501dc;
        public final static int PellavexScreenTitleText = 0x7f1501dd;
        public final static int PellavexFullScreenDialogStyle = 0x7f1501d9;
        public final static int PellavexFlatButton = 0x7f1501d8;
        public final static int PellavexListSubtitleText = 0x7f1501da;
    }

    public final static class string {
        private string() {

        }

        public final static int pellavex_messages = 0x7f1402e7;
        public final static int pellavex_messages_empty = 0x7f1402e8;
    }

    public final static class navigation {
        private navigation() {

        }

        public final static int notifications_navigation = 0x7f110021;
    }

    public final static class color {
        private color() {

        }

        public final static int pellavex_border = 0x7f060129;
        public final static int pellavex_ripple_effect = 0x7f06012c;
        public final static int pellavex_background_deep = 0x7f060128;
        public final static int pellavex_push_notification_icon_tint = 0x7f06012b;
        public final static int pellavex_transparent = 0x7f06012f;
        public final static int pellavex_secondary_text = 0x7f06012e;
        public final static int pellavex_main_text = 0x7f06012a;
        public final static int pellavex_secondary_secondary = 0x7f06012d;
        public final static int pellavex_unseen_notification_indicator = 0x7f060130;
    }

    public final static class drawable {
        private drawable() {

        }

        public final static int bg_ripple_effect_pellavex = 0x7f080118;
        public final static int ic_back_pellavex = 0x7f08023d;
        public final static int ic_unread_indicator_pellavex = 0x7f08041a;
        public final static int ic_pellavex_notification_default_small = 0x7f0802bd;
        public final static int ic_close_modal_pellavex = 0x7f08025f;
        public final static int ic_next_pellavex = 0x7f0803a2;
        public final static int bg_rounded_pellavex = 0x7f080127;
        public final static int bg_ripple_pellavex = 0x7f080119;
    }

    public final static class layout {
        private layout() {

        }

        public final static int fragment_notifications_main = 0x7f0d0091;
        public final static int layout_notification_list_item = 0x7f0d0167;
        public final static int fragment_notifications_list = 0x7f0d0090;
        public final static int fragment_auto_displayed_notification = 0x7f0d0069;
        public final static int loading_view_light = 0x7f0d0187;
        public final static int loading_view = 0x7f0d0186;
        public final static int fragment_notification_details = 0x7f0d008f;
    }

    public final static class anim {
        private anim() {

        }

        public final static int slide_in_left = 0x7f01003b;
        public final static int slide_in_right = 0x7f01003c;
        public final static int slide_out_left = 0x7f01003d;
        public final static int slide_out_right = 0x7f01003e;
    }
}
