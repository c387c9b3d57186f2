package com.talrator.chat;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int db_ai_assistant_func_tab = 2131230970;
        public static final int db_ai_chat_left = 2131230971;
        public static final int db_ai_chat_right = 2131230972;
        public static final int db_edit_bg = 2131230983;

        private drawable() {
        }
    }

    public static final class id {
        public static final int clBottom = 2131296475;
        public static final int clTips = 2131296479;
        public static final int divider = 2131296542;
        public static final int etInput = 2131296570;
        public static final int frameContainer = 2131296608;
        public static final int frameLayout = 2131296614;
        public static final int ivFunc1 = 2131296712;
        public static final int ivFunc2 = 2131296713;
        public static final int ivFunc3 = 2131296714;
        public static final int ivImage = 2131296717;
        public static final int ivInputLogo = 2131296718;
        public static final int ivSend = 2131296727;
        public static final int llFunc = 2131297508;
        public static final int llInput = 2131297509;
        public static final int nsView = 2131297625;
        public static final int rvChat = 2131297769;
        public static final int rvTips1 = 2131297780;
        public static final int rvTips2 = 2131297781;
        public static final int svFunc = 2131297895;
        public static final int topView = 2131297943;
        public static final int tvChatLeft = 2131297990;
        public static final int tvChatRight = 2131297992;
        public static final int tvFunc1 = 2131298006;
        public static final int tvFunc2 = 2131298007;
        public static final int tvFunc3 = 2131298008;
        public static final int tvFunc4 = 2131298009;
        public static final int tvTitle = 2131298044;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_ai_chat = 2131492894;
        public static final int fragment_ai_chat = 2131492963;
        public static final int list_item_ai_chat_left = 2131493254;
        public static final int list_item_ai_chat_right = 2131493255;
        public static final int list_item_ai_chat_tips = 2131493256;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_ai_assistant_func_2 = 2131623941;
        public static final int ic_ai_assistant_func_3 = 2131623942;
        public static final int ic_ai_assistant_func_4 = 2131623943;
        public static final int ic_ai_assistant_logo = 2131623944;
        public static final int ic_ai_chat_logo_1 = 2131623946;
        public static final int ic_ai_chat_logo_2 = 2131623947;
        public static final int ic_ai_chat_logo_3 = 2131623948;
        public static final int ic_ai_chat_tips_image_1 = 2131623949;
        public static final int ic_ai_chat_tips_image_2 = 2131623950;
        public static final int ic_ai_chat_tips_image_3 = 2131623951;
        public static final int ic_ai_chat_tips_image_4 = 2131623952;
        public static final int ic_ai_chat_tips_image_5 = 2131623953;
        public static final int ic_ai_chat_tips_image_6 = 2131623954;
        public static final int ic_ai_chat_tips_image_7 = 2131623955;
        public static final int ic_ai_chat_tips_image_8 = 2131623956;
        public static final int ic_deep_thinking_normal = 2131623977;
        public static final int ic_deep_thinking_selected = 2131623978;
        public static final int ic_input_send = 2131623998;
        public static final int ic_send_message_logo = 2131624060;
        public static final int img = 2131624132;

        private mipmap() {
        }
    }
}
