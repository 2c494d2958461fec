package com.welbefen.kit.ui.news.common;

/**
 * The news screen's data: categories, and a category's articles and carousel pictures.
 */
public class NewsData implements java.io.Serializable {

    private java.util.List<NewsCategories> categories;
    private java.util.List<NewsArticles> articles;
    private java.util.List<NewsCarouSal> carouselFigures;

    public java.util.List<NewsCategories> getCategories() {
        return categories;
    }

    public void setCategories(java.util.List<NewsCategories> categories) {
        this.categories = categories;
    }

    public java.util.List<NewsArticles> getArticles() {
        return articles;
    }

    public void setArticles(java.util.List<NewsArticles> articles) {
        this.articles = articles;
    }

    public java.util.List<NewsCarouSal> getCarouselFigures() {
        return carouselFigures;
    }

    public void setCarouselFigures(java.util.List<NewsCarouSal> carouselFigures) {
        this.carouselFigures = carouselFigures;
    }
}
