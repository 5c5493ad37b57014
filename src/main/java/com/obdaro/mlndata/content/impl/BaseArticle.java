/*
 * Immutable Article built either from a parsed feed container or through a Builder. The public
 * constructor copies fields from the ArticleData inside a RawArticleContainer, wraps each media
 * entry in a MediaItem, and then computes the thumbnail URL and the HTML-free content once,
 * storing both. The Builder route copies every field as given, including those two derived values,
 * and builder(Article) seeds a Builder from an existing article so single fields can be changed.
 * The has* checks and getPrimaryMediaType are all built on the typed media filter.
 */
package com.obdaro.mlndata.content.impl;

import com.obdaro.mlndata.content.Article;
import com.obdaro.mlndata.content.data.ArticleData;
import com.obdaro.mlndata.content.data.MediaItemData;
import com.obdaro.mlndata.content.data.RawArticleContainer;
import com.obdaro.mlndata.content.utility.Articles;
import com.obdaro.mlndata.content.utility.MediaItems;
import com.google.common.base.MoreObjects;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BaseArticle implements Article {

  /**
   * Non-greedy match from a '<' to the next '>', so each tag is removed on its own: "<p>Hi
   * <b>there</b></p>" becomes "Hi there".
   */
  private static final String HTML_STRIP_REGEX = "\\<.*?>";

  /**
   * Nullable only when set through the Builder, since the public constructor takes an int.
   */
  private final Integer order;

  private final String guid;
  private final String title;
  private final String pubDate;
  private final String link;
  private final String content;
  private final String author;
  private final Long pubEpoc;
  private final Integer priority;
  private final Style style;
  private final String endDisplay;
  private final String version;
  private final String sourcePath;
  private final String sourceVersion;

  /**
   * Immutable when built by the public constructor; the Builder path stores whatever list it was
   * given, possibly null.
   */
  private final List<MediaItem> mediaItems;

  private final String rawJson;
  private final String thumbnailUrl;
  private final String contentWithoutHTML;

  /**
   * Fallbacks returned by getPriority and getPubEpoch when the feed omitted those values.
   */
  private static final int DEFAULT_PRIORITY = 0;
  private static final long DEFAULT_EPOCH = 0;

  /**
   * Order, sourcePath and sourceVersion come from the caller; every other value comes from
   * container.getData().
   */
  public BaseArticle(int order, String sourcePath, String sourceVersion, RawArticleContainer container) {
    final ArticleData data = container.getData();
    // A missing or empty GUID rejects the whole item; the message names title, link and date so
    // the entry can be found in the feed.
    if (Strings.isNullOrEmpty(data.getGuid())) {
      throw new IllegalArgumentException(String.format("Article data found without a GUID. Title=%s, Link=%s, Pub Date=%s", data.getTitle(), data.getLink(), data.getPubDate()));
    }
    this.order = order;
    guid = data.getGuid();
    title = data.getTitle();
    pubDate = data.getPubDate();
    link = data.getLink();
    content = data.getContent();
    author = data.getAuthor();
    pubEpoc = data.getPubEpoc();
    priority = data.getPriority();
    // Case-insensitive: "warning" gives WARNING, while null, empty or unknown text gives NORMAL.
    style = Style.parse(data.getStyle());
    endDisplay = data.getEndDisplay();
    version = data.getVersion();
    this.sourcePath = sourcePath;
    this.sourceVersion = sourceVersion;
    ImmutableList.Builder<MediaItem> builder = new ImmutableList.Builder<>();
    // Null media in the JSON yields an empty list rather than null.
    if (data.getMedia() != null) {
      for (final MediaItemData dataItem : data.getMedia()) {
        builder.add(new MediaItem(dataItem));
      }
    }
    mediaItems = builder.build();

    // These must run after mediaItems and content are assigned, because createThumbnailUrl reads
    // the media list and createContentWithoutHtml reads content.
    rawJson = container.getRawJson();
    thumbnailUrl = createThumbnailUrl();
    contentWithoutHTML = createContentWithoutHtml();
  }


  /**
   * No GUID check and no recomputation: thumbnailUrl and contentWithoutHTML keep the builder's
   * values even if its content or media differ.
   */
  private BaseArticle(Builder builder) {
    order = builder.order;

    sourceVersion = builder.sourceVersion;
    sourcePath = builder.sourcePath;
    guid = builder.guid;
    title = builder.title;
    pubDate = builder.pubDate;
    link = builder.link;
    content = builder.content;
    author = builder.author;
    pubEpoc = builder.pubEpoc;
    mediaItems = builder.mediaItems;
    priority = builder.priority;
    style = builder.style;
    endDisplay = builder.endDisplay;
    version = builder.version;
    rawJson = builder.rawJson;
    thumbnailUrl = builder.thumbnailUrl;
    contentWithoutHTML = builder.contentWithoutHTML;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * When the source is a BaseArticle, a null priority or epoch arrives here as 0 because those
   * getters apply defaults.
   */
  public static Builder builder(Article copy) {
    Builder builder = new Builder();
    builder.order = copy.getOrder();
    builder.sourceVersion = copy.getSourceVersion();
    builder.sourcePath = copy.getSourcePath();
    builder.guid = copy.getGuid();
    builder.title = copy.getTitle();
    builder.pubDate = copy.getPubDate();
    builder.link = copy.getLink();
    builder.content = copy.getContent();
    builder.author = copy.getAuthor();
    builder.pubEpoc = copy.getPubEpoch();
    builder.mediaItems = copy.getMedia();
    builder.priority = copy.getPriority();
    builder.style = copy.getStyle();
    builder.endDisplay = copy.getEndDisplay();
    builder.version = copy.getVersion();
    builder.rawJson = copy.getRawJson();
    builder.thumbnailUrl = copy.getThumbnailImage();
    builder.contentWithoutHTML = copy.getContentWithoutHTML();
    return builder;
  }

  @Override
  public String getAuthor() {
    return author;
  }

  @Override
  public String getGuid() {
    return guid;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getPubDate() {
    return pubDate;
  }

  @Override
  public String getLink() {
    return link;
  }

  @Override
  public String getContent() {
    return content;
  }

  @Override
  public List<MediaItem> getMedia() {
    // A new immutable copy on each call, empty when no list was set, so callers cannot alter the
    // stored media.
    return mediaItems == null ? ImmutableList.<MediaItem>of() : ImmutableList.copyOf(mediaItems);
  }


  @Override
  public Long getPubEpoch() {
    // A missing epoch reads as 0L rather than null.
    return MoreObjects.firstNonNull(pubEpoc, DEFAULT_EPOCH);
  }

  @Override
  public String getThumbnailImage() {
    return thumbnailUrl;
  }

  @Override
  public String getContentWithoutHTML() {
    return contentWithoutHTML;
  }

  @Override
  public Integer getPriority() {
    return MoreObjects.firstNonNull(priority, DEFAULT_PRIORITY);
  }

  @Override
  public Integer getOrder() {
    return order;
  }

  @Override
  public Style getStyle() {
    return style;
  }

  @Override
  public String getEndDisplay() {
    return endDisplay;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  @NotNull
  public Iterable<MediaItem> getMedia(MediaItem.MediaType... type) {
    // Empty when no media list is set; passing no types also yields nothing, because the predicate
    // starts as always false.
    Iterable<MediaItem> result = ImmutableList.of();
    if (mediaItems != null) {
      Predicate<MediaItem> pred = Predicates.<MediaItem>alwaysFalse();
      for (MediaItem.MediaType mediaType : type) {
        // Each requested type is OR-ed in, so asking for VIDEO and AUDIO keeps items of either
        // type.
        pred = Predicates.or(new MediaItems.MediaItemOfTypePredicate(mediaType), pred);
      }

      // Iterables.filter returns a lazy view over the stored list, evaluated on each iteration,
      // not a snapshot.
      result = Iterables.filter(mediaItems, pred);
    }

    return result;
  }

  @Override
  public MediaItem.MediaType getPrimaryMediaType() {
    // Video outranks audio, and IMAGE is the fallback even with no media at all: one audio plus
    // one image reports AUDIO.
    MediaItem.MediaType result;
    if (hasVideoMedia()) {
      result = MediaItem.MediaType.VIDEO;
    } else if (hasAudioMedia()) {
      result = MediaItem.MediaType.AUDIO;
    } else {
      result = MediaItem.MediaType.IMAGE;
    }
    return result;
  }

  @Override
  public boolean hasAudioMedia() {
    return !Iterables.isEmpty(getMedia(MediaItem.MediaType.AUDIO));
  }

  @Override
  public boolean hasImage() {
    return !Iterables.isEmpty(getMedia(MediaItem.MediaType.IMAGE));
  }

  @Override
  public boolean hasMultimedia() {
    return !Iterables.isEmpty(getMedia(MediaItem.MediaType.VIDEO, MediaItem.MediaType.AUDIO));
  }

  @Override
  public boolean hasMultipleImages() {
    // Counts every image, so two or more IMAGE items give true and a single one gives false.
    return Iterables.size(getMedia(MediaItem.MediaType.IMAGE)) >= 2;
  }

  @Override
  public boolean hasVideoMedia() {
    return !Iterables.isEmpty(getMedia(MediaItem.MediaType.VIDEO));
  }

  @Override
  public String getRawJson() {
    return rawJson;
  }

  @Override
  public String getSourceVersion() {
    return sourceVersion;
  }

  @Override
  public String getSourcePath() {
    return sourcePath;
  }

  @Override
  public String getShareLink() {
    // Sharing reuses the article link and title; there are no separate share values.
    return getLink();
  }

  @Override
  public String getShareTitle() {
    return getTitle();
  }

  @Override
  public String toString() {
    // Only GUID and title are included; content and media are left out.
    return MoreObjects.toStringHelper(this)
            .add("Guid", getGuid())
            .add("Title", getTitle())
            .toString();
  }

  /**
   * Takes the URL from the first IMAGE item's entry only; null when there is no image or that
   * first image has no entry, without trying later images.
   */
  private String createThumbnailUrl() {
    String result = null;
    MediaItem image = Iterables.getFirst(getMedia(MediaItem.MediaType.IMAGE), null);
    if (image != null) {
      MediaEntry entry = image.getEntry();
      if (entry != null) {
        result = entry.getUrl();
      }
    }
    return result;
  }

  /**
   * Null or empty content yields an empty string, so on the constructor path getContentWithoutHTML
   * never returns null.
   */
  private String createContentWithoutHtml() {
    String htmlFreeContent = "";
    if (!Strings.isNullOrEmpty(content)) {
      // Trim drops whitespace left at the edges once tags are removed: "<p> Hi </p>" becomes "Hi".
      htmlFreeContent = content.replaceAll(HTML_STRIP_REGEX, "").trim();
    }
    return htmlFreeContent;
  }

  @Override
  public int compareTo(@NotNull Article that) {
    // Ordering is delegated entirely to Articles.compare.
    return Articles.compare(this, that);
  }

  /**
   * Mutable, unvalidated collector for the private constructor; fields left unset stay null in the
   * built article.
   */
  public static final class Builder {
    private String sourceVersion;
    private String sourcePath;
    private String guid;
    private String title;
    private String pubDate;
    private String link;
    private String content;
    private String author;
    private Long pubEpoc;
    private List<MediaItem> mediaItems;
    private Integer priority;
    private Integer order;
    private Style style;
    private String endDisplay;
    private String version;
    private String rawJson;
    private String thumbnailUrl;
    private String contentWithoutHTML;

    private Builder() {
    }

    public Builder sourceVersion(String val) {
      sourceVersion = val;
      return this;
    }

    public Builder sourcePath(String val) {
      sourcePath = val;
      return this;
    }

    public Builder guid(String val) {
      guid = val;
      return this;
    }

    public Builder title(String val) {
      title = val;
      return this;
    }

    public Builder pubDate(String val) {
      pubDate = val;
      return this;
    }

    public Builder link(String val) {
      link = val;
      return this;
    }

    public Builder content(String val) {
      content = val;
      return this;
    }

    public Builder author(String val) {
      author = val;
      return this;
    }

    public Builder pubEpoc(Long val) {
      pubEpoc = val;
      return this;
    }

    public Builder mediaItems(List<MediaItem> val) {
      mediaItems = val;
      return this;
    }

    public Builder priority(Integer val) {
      priority = val;
      return this;
    }

    public Builder order(Integer val) {
      order = val;
      return this;
    }

    public Builder style(Style val) {
      style = val;
      return this;
    }

    public Builder endDisplay(String val) {
      endDisplay = val;
      return this;
    }

    public Builder version(String val) {
      version = val;
      return this;
    }

    public Builder rawJson(String val) {
      rawJson = val;
      return this;
    }

    public Builder thumbnailUrl(String val) {
      thumbnailUrl = val;
      return this;
    }

    public Builder contentWithoutHTML(String val) {
      contentWithoutHTML = val;
      return this;
    }

    /**
     * Each call makes a new article from the current values, and the media list is passed by
     * reference, not copied.
     */
    public BaseArticle build() {
      return new BaseArticle(this);
    }
  }
}
