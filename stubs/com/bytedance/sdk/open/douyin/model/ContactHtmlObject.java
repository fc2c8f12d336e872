// Stand-in for the Douyin (ByteDance) Open SDK, which no registry serves: a web page shared to contacts.
package com.bytedance.sdk.open.douyin.model;

public class ContactHtmlObject {
    public String html;
    public String discription;
    public String title;
    public String thumbUrl;
}
