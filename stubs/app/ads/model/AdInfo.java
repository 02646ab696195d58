// Stand-in for a Pangle ads SDK internal (its video ad cache), which no registry serves; no Pangle ad is ever loaded, so it stays empty.
package app.ads.model;

public class AdInfo {
    private final String resourceUrl;
    private final String resourceId;

    public AdInfo(String resourceUrl, String resourceId) {
        this.resourceUrl = resourceUrl;
        this.resourceId = resourceId;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getResourceId() {
        return resourceId;
    }
}
