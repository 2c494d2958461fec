package com.gt.speech.entity;

/**
 * An ASR result message of the Volcano engine: {"result": {"text": "..."}}.
 */
public class ResultEntity {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
