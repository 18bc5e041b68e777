// Stands in for the NPAW plugin SDK (com.npaw, served only from its maker's repository): a plain
// stand-in for a video-analytics service; it holds the options the app sets and reports nothing.
package com.npaw.analytics.video;

/** What the app tells of the video being played. */
public class VideoOptions {
    private String title, contentId, contentPlaybackType, contentResource, contentChannel, program;
    private String contentSeason, contentEpisodeTitle, contentLanguage, networkConnectionType;
    private String contentCustomDimension1, contentCustomDimension2;
    private Boolean live, parseCdnNode;

    private VideoOptions() {
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContentId() { return contentId; }
    public void setContentId(String contentId) { this.contentId = contentId; }
    public String getContentPlaybackType() { return contentPlaybackType; }
    public void setContentPlaybackType(String type) { contentPlaybackType = type; }
    public String getContentResource() { return contentResource; }
    public void setContentResource(String resource) { contentResource = resource; }
    public String getContentChannel() { return contentChannel; }
    public void setContentChannel(String channel) { contentChannel = channel; }
    public String getProgram() { return program; }
    public void setProgram(String program) { this.program = program; }
    public Boolean getLive() { return live; }
    public void setLive(Boolean live) { this.live = live; }
    public void setContentSeason(String season) { contentSeason = season; }
    public void setContentEpisodeTitle(String episodeTitle) { contentEpisodeTitle = episodeTitle; }
    public void setContentLanguage(String language) { contentLanguage = language; }
    public String getNetworkConnectionType() { return networkConnectionType; }
    public void setNetworkConnectionType(String type) { networkConnectionType = type; }
    public String getContentCustomDimension1() { return contentCustomDimension1; }
    public void setContentCustomDimension1(String value) { contentCustomDimension1 = value; }
    public String getContentCustomDimension2() { return contentCustomDimension2; }
    public void setContentCustomDimension2(String value) { contentCustomDimension2 = value; }
    public void setParseCdnNode(Boolean parse) { parseCdnNode = parse; }

    public static class Builder<T> {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
