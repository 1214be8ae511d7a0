/*
 * Annotation pairing a URL with an optional DataNode target. equals requires an equal url and an
 * equal target, hashCode combines both with a trailing multiply by 31, and toString shows only the
 * url.
 */
package unnamed;

public final class UrlLinkAnnotation extends be4 {
    public final String url;
    public final DataNode target;

    public UrlLinkAnnotation(String url, DataNode target) {
        this.url = url;
        this.target = target;
    }

    @Override
    public final DataNode getTarget() {
        return this.target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UrlLinkAnnotation) &&
                    this.url.equals(((UrlLinkAnnotation) obj).url) &&
                    bl3.areEqual(this.target, ((UrlLinkAnnotation) obj).target);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null target adds 0, so two annotations with equal urls and null targets hash alike.
        return (this.url.hashCode() * 31 +
                (this.target != null ? this.target.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return "LinkAnnotation.Url(url=" + this.url + ")";
    }
}
