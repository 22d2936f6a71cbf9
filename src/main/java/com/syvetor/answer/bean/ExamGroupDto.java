/*
 * Models a group of exams parsed by fastjson: a string-to-string map of shared URLs plus a list of
 * exams, each with media URLs, a question and its answer options. The nested AnswerOption and Exam
 * classes are static, so fastjson can build them without an outer instance. Each toString joins
 * decoded labels with field values and ends with a closing brace.
 */
package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

@Keep
public class ExamGroupDto {

    @JSONField(name = "commonUrls")
    public Map<String, String> commonUrls;
    @JSONField(name = "exams")
    public List<Exam> exams;


    public static class AnswerOption {


        @JSONField(name = "correct")
        public boolean correct;
        @JSONField(name = "answerName")
        public String answerName;

        /**
         * Returns the flag as parsed; a missing correct key leaves it at the Java default, false.
         */
        public boolean isCorrect() {
            return correct;
        }

        /**
         * Emits a label, answerName followed by a quote, a second label, the flag, then a brace; a
         * null answerName prints as null.
         */
        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    answerName + "'" +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + correct +
                    "}";
        }
    }

    public static class Exam {


        @JSONField(name = "examId")
        public int examId;
        @JSONField(name = "playUrl")
        public String playUrl;
        @JSONField(name = "coverUrl")
        public String coverUrl;
        @JSONField(name = "question")
        public String question;

        /**
         * Stays null when the JSON has no answerVos key, rather than becoming an empty list.
         */
        @JSONField(name = "answerVos")
        public List<AnswerOption> answerVos;

        /**
         * Prints fields in alphabetical order rather than declaration order. answerVos is rendered
         * through List.toString, which calls each AnswerOption.toString in turn.
         */
        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    answerVos +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + coverUrl + "'" +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + examId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + playUrl + "'" +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + question + "'" +
                    "}";
        }
    }

    /**
     * Nests the map and list toString output, so printing a group prints every exam and every
     * option inside it.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                commonUrls +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + exams +
                "}";
    }
}
