/*
 * Holds one buyer review: its id, text, star rating, a reply flag and the reply text, all kept as
 * strings. Only the rating is converted on the way out, into a float.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

public class BuyEvaluate implements Serializable{

    /**
     * back_content : 为什么给差评？
     * comment_content : 商品不好没料 别人上车就一清二楚
     * comment_id : 231
     * comment_star : 4.0
     * is_back : 1
     */

    private String back_content;
    private String comment_content;
    private String comment_id;
    private String comment_star;
    private String is_back;

    public String getBack_content() {
        return back_content;
    }

    public String getComment_content() {
        return comment_content;
    }

    public String getComment_id() {
        return comment_id;
    }

    public float getComment_star() {
        // Any exception during parsing leaves the result at 0, including a null or non-numeric
        // comment_star. For example, "4.0" gives 4.0f, while "abc" or an unset value gives 0, so 0
        // can mean either a real zero or bad data.
        float starNum=0;
        try {
            starNum =Float.parseFloat(comment_star);
        }catch (Exception e){
        }

        return starNum;
    }

    public String getIs_back() {
        return is_back;
    }

    public void setBack_content(String back_content) {
        this.back_content = back_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setComment_star(String comment_star) {
        this.comment_star = comment_star;
    }

    public void setIs_back(String is_back) {
        this.is_back = is_back;
    }
}
