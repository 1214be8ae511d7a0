/*
 * Annotation span holding a URL string, compared by value: equal objects have equal url text and
 * equal hash codes. equals and hashCode call methods on url, so they need it to be non-null.
 */
package unnamed;

public final class UrlAnnotation implements AnnotationSpan {

    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UrlAnnotation) && this.url.equals(((UrlAnnotation) obj).url);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.concat3("UrlAnnotation(url=", this.url, ")");
    }
}
