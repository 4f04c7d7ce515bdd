package com.brasavik.android.propagas.data.remote.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body with the answer to a validation question. The question id is the one
 * ValidationQuestion.getId returned.
 */
public class ValidationQuestionBody {

    @SerializedName("question_id")
    @Expose
    private int questionId;

    @SerializedName("answer")
    @Expose
    private String answer;

    public ValidationQuestionBody withQuestionId(int questionId) {
        this.questionId = questionId;
        return this;
    }

    public ValidationQuestionBody withAnswer(String answer) {
        this.answer = answer;
        return this;
    }

}
