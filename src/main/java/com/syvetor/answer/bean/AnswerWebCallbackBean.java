/*
 * Holds the values fastjson reads from one JSON object: running correct counts, ad and paging
 * flags, and a list of exams. @Keep keeps the public fields intact through code shrinking, so
 * their @JSONField bindings still match.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

@Keep
public class AnswerWebCallbackBean {

    @JSONField(name = "currChallengeCorrect")
    public int currChallengeCorrect;
    @JSONField(name = "correctTotal")
    public int correctTotal;
    @JSONField(name = "hasAd")
    public boolean hasAd;
    @JSONField(name = "nextPage")
    public boolean nextPage;
    @JSONField(name = "answerExamTotal")
    public int answerExamTotal;
    @JSONField(name = "isTheLastExam")
    public boolean isTheLastExam;

    /**
     * Reuses the exam type from ExamGroupDto, so this payload and an exam group parse exams the
     * same way.
     */
    @JSONField(name = "exams")
    public List<ExamGroupDto.Exam> exams;
}
