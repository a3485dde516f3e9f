/*
 * Mutable holder for a source URL, a generated URL and an integer time value, all set together by
 * the constructor and changeable one by one through setters.
 */
package com.selledex.igengmeisdk.bean;

public class AiFaceBean {

    private String sourceUrl;
    private String generateUrl;
    private int timeUsed;

    /**
     * Stores the three values exactly as given, with no null or range checks.
     */
    public AiFaceBean(String sourceUrl, String generateUrl, int timeUsed) {
        this.sourceUrl = sourceUrl;
        this.generateUrl = generateUrl;
        this.timeUsed = timeUsed;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getGenerateUrl() {
        return generateUrl;
    }

    public void setGenerateUrl(String generateUrl) {
        this.generateUrl = generateUrl;
    }

    public int getTimeUsed() {
        return timeUsed;
    }

    public void setTimeUsed(int timeUsed) {
        this.timeUsed = timeUsed;
    }
}
