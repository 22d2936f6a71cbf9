/*
 * Connects JavaScript calls from a DWebView page to a native video container that is held only
 * weakly, and reports ad events from an in-page splash view back to the page. Each bridge method
 * checks its JSON argument and looks up the container through getContainer. Most methods then hand
 * their work to the main thread through MainThreadExecutor, because Android WebView delivers
 * bridge calls on a background thread. showSplashInnerA creates and reuses the CPOnSPage2 kept in
 * a field, and hideSplashInnerA dismisses and clears it, so the two share that state. For each
 * show, ad events are written into one JSONObject, enriched by makeSourceCallback and pushed to
 * the page through the CompletionHandler's progress data.
 */
package com.syvetor.answer.web;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.answer.a.style.CPOnSPage2;
import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.ShowSplashInnerABean;
import com.syvetor.answer.bean.VideoInitBean;
import com.syvetor.answer.view.AnswerAView;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdInfo3;
import unnamed.AdManager2;
import unnamed.ConfigEntry;
import unnamed.DebugConfig;
import unnamed.MainThreadExecutor;
import unnamed.MediaStoreProperties;
import unnamed.StringDecoder;
import unnamed.VideoWebContainer;
import unnamed.WebClientConfig;
import unnamed.WebInterface;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

@Keep
public class VideoWebInterface implements WebInterface {
   /**
    * Weak, so this bridge never keeps the container alive. It stays null until setContainer is
    * called. getContainer therefore returns null both before the first set and after the container
    * has been collected, and every bridge method treats null as "do nothing".
    */
   public WeakReference<VideoWebContainer> containerReference;

   /**
    * Splash page shared by showSplashInnerA and hideSplashInnerA. It is created lazily and read or
    * written only inside main-thread tasks. After a hide it is null, so the next show builds a
    * fresh one.
    */
   private CPOnSPage2 cpOnSPage2;

   /**
    * Reads an override eCPM string from MediaStoreProperties under a decoded key, with an empty
    * default. Any exception is printed and the empty string is returned, which makeSourceCallback
    * treats as "no override".
    */
   private String getTestEcpm() {
      String ecpm = "";
      try {
         ecpm = MediaStoreProperties.getInstance().get(StringDecoder.decode(new byte[]{},
               new byte[]{}
         ), "");
      } catch (Exception e) {
         e.printStackTrace();
      }
      return ecpm;
   }

   /**
    * Adds ad-source fields to callbackJson in place, in this order: source name, source id, source
    * type when present, then eCPM. With a null worker or null ad info it adds nothing, and the
    * caller still sends the JSON. If a put throws, for example because org.json rejects a NaN or
    * infinite double, the fields already added stay and the later ones are skipped.
    */
   private void makeSourceCallback(AdManager2 adWorker, JSONObject callbackJson) {
      if (adWorker == null) {
         return;
      }
      AdInfo3 adInfo = adWorker.getAdInfo();
      if (adInfo == null) {
         return;
      }
      String level = adInfo.getSourceId();
      String sourceLevel = adInfo.getSourceName();
      double ecpm = adInfo.getEcpm();
      try {
         callbackJson.put(StringDecoder.decode(new byte[]{},
               new byte[]{}
         ), sourceLevel);
         callbackJson.put(StringDecoder.decode(new byte[]{},
               new byte[]{}
         ), level);
         AInfoAdSourceType aInfoAdSourceType = adInfo.getSourceType();
         if (aInfoAdSourceType != null) {
            callbackJson.put(StringDecoder.decode(new byte[]{},
                  new byte[]{}
            ), aInfoAdSourceType.getType());
         }
         // In debug builds a non-empty override replaces the real value and is stored as a string.
         // For example, an override of "12.5" is sent as the text "12.5" while the real eCPM 3.0
         // is discarded. Otherwise the numeric double is stored.
         if (DebugConfig.isDebugEnabled()) {
            String testEcpm = getTestEcpm();
            if (!TextUtils.isEmpty(testEcpm)) {
               callbackJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), testEcpm);
            } else {
               callbackJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
            }
         } else {
            callbackJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   /**
    * No setup or teardown happens here; the container link comes only from setContainer.
    */
   @Override
   public void onCreate(DWebView view, WebClientConfig clientConfig) {
   }

   @Override
   public void onDestroy(DWebView view) {
   }

   public VideoWebContainer getContainer() {
      if (containerReference == null) {
         return null;
      }
      return containerReference.get();
   }

   /**
    * Each call replaces the previous reference. Passing null gives a reference whose get returns
    * null, which turns every bridge method into a no-op.
    */
   public void setContainer(VideoWebContainer container) {
      containerReference = new WeakReference<>(container);
   }

   /**
    * 视频容器尺寸，webView上裁切框的坐标集合
    */
   @JavascriptInterface
   public String getSelectionBoxArea(JSONObject jsonObject) {
      // Runs on the calling bridge thread and serialises the container's boxes with fastjson. When
      // there is no container it returns null, unlike getContainerSize, which returns an empty
      // string.
      VideoWebContainer container = getContainer();
      if (null != container) {
         final List boxes = container.getSelectionBoxes();
         // debug text is built but not printed
         StringDecoder.decode(new byte[]{}, new byte[]{});
         String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(boxes);
         StringDecoder.decode(new byte[]{}, new byte[]{});
         String screenHeightMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + ScreenUtils.getScreenHeight();
         return JSON.toJSONString(boxes);
      }
      return null;
   }

   /**
    * 容器尺寸
    */
   @JavascriptInterface
   public String getContainerSize(JSONObject jsonObject) {
      VideoWebContainer container = getContainer();
      if (null != container) {
         // debug text is built but not printed
         StringDecoder.decode(new byte[]{}, new byte[]{});
         String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + container.getContainerSize();
         // getContainerSize is called again here, so the value returned comes from this second
         // read.
         return container.getContainerSize();
      }
      return "";
   }


   //-----------Web 端调用的方法交互----------------------------------------------------------------------------

   /**
    * 1.初始化视频信息
    *
    * @param jsonObject
    */
   @JavascriptInterface
   public void videoInit(JSONObject jsonObject) {
      // A null payload is ignored before any container lookup.
      if (jsonObject == null) {
         return;
      }
      // debug text is built but not printed
      StringDecoder.decode(new byte[]{}, new byte[]{});
      String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
      final VideoWebContainer container = getContainer();
      if (container != null) {
         // A parse failure is only printed, so the container's initVideo may receive a null bean
         // and must accept it.
         VideoInitBean videoInitBean = null;
         try {
            videoInitBean = JSON.parseObject(jsonObject.toString(), VideoInitBean.class);
         } catch (Exception e) {
            e.printStackTrace();
         }
         // A separate final copy is needed because the lambda cannot capture videoInitBean, which
         // is reassigned.
         final VideoInitBean finalVideoInitBean = videoInitBean;
         MainThreadExecutor.runOnMainThread(() -> container.initVideo(finalVideoInitBean), false);
      }
   }

   /**
    * 新答题配置数据
    *
    * @param jsonObject
    */
   @JavascriptInterface
   public void setNewChallengeData(JSONObject jsonObject) {
      // Same parsing and null handling as videoInit, but the bean goes to setChallengeData.
      if (jsonObject == null) {
         return;
      }
      // debug text is built but not printed
      StringDecoder.decode(new byte[]{}, new byte[]{});
      String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
      final VideoWebContainer container = getContainer();
      if (container != null) {
         VideoInitBean videoInitBean = null;
         try {
            videoInitBean = JSON.parseObject(jsonObject.toString(), VideoInitBean.class);
         } catch (Exception e) {
            e.printStackTrace();
         }
         final VideoInitBean finalVideoInitBean = videoInitBean;
         MainThreadExecutor.runOnMainThread(() -> container.setChallengeData(finalVideoInitBean), false);
      }
   }

   /**
    * 2.是否显示视频入口
    *
    * @param jsonObject
    */
   @JavascriptInterface
   public void videoShow(JSONObject jsonObject) {
      if (jsonObject == null) {
         return;
      }
      // debug text is built but not printed
      StringDecoder.decode(new byte[]{}, new byte[]{});
      String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
      // optBoolean yields false when the key is missing or not boolean-like, so a payload without
      // the flag hides the entry.
      final boolean visible = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
      final VideoWebContainer container = getContainer();
      if (container != null) {
         MainThreadExecutor.postOnMainThread(() -> container.setVideoVisible(visible));
      }
   }


   /**
    * Calls from the page are accepted and the payload is ignored.
    */
   @JavascriptInterface
   public void setUserLabel(JSONObject jsonObject) {

   }


   /**
    * 有效答题
    *
    * @param jsonObject
    */
   @JavascriptInterface
   public void videoCanAnswer(JSONObject jsonObject) {
      if (jsonObject == null) {
         return;
      }
      // debug text is built but not printed
      StringDecoder.decode(new byte[]{}, new byte[]{});
      String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
      // A missing flag reads as false.
      final boolean can = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));

      final VideoWebContainer container = getContainer();
      if (null != container) {
         // Unlike most methods, this one calls the container directly on the bridge thread rather
         // than posting to the main thread.
         container.setCanAnswer(can);
      }
   }

   @JavascriptInterface
   public void videoDisableTouchArea(JSONObject jsonObject) {
      if (jsonObject == null) {
         return;
      }
      // debug text is built but not printed
      StringDecoder.decode(new byte[]{}, new byte[]{});
      String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
      // optString gives the value's text form, so both a JSON string and a nested array reach
      // parseArray as JSON text. Parse exceptions are not caught here, so malformed text throws
      // out of this method.
      String areaJson = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
      final List<DisableTouchAreaBean> areas = JSON.parseArray(areaJson, DisableTouchAreaBean.class);

      final VideoWebContainer container = getContainer();
      if (null != container) {
         container.setDisableTouchAreas(areas);
      }
   }

   /**
    * 展示开始看视频的引导
    *
    * @param jsonObject
    */
   @JavascriptInterface
   public void videoGuideAnswer(JSONObject jsonObject) {
      if (jsonObject == null) {
         return;
      }
      // A missing flag reads as false and hides the guide.
      final boolean visible = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
      final VideoWebContainer container = getContainer();
      if (container != null) {
         MainThreadExecutor.runOnMainThread(() -> container.setGuideVisible(visible), false);
      }
   }

   @JavascriptInterface
   public void showSplashInnerA(JSONObject jsonObject, CompletionHandler handler) {
      if (jsonObject == null) {
         return;
      }
      // debug text is built but not printed
      StringDecoder.decode(new byte[]{}, new byte[]{});
      String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
      VideoWebContainer container = getContainer();
      if (null != container) {
         // Parsing, view creation and the show all run in one main-thread task, because views are
         // built here.
         MainThreadExecutor.runOnMainThread(() -> {
            ShowSplashInnerABean contentBean = null;
            try {
               contentBean = JSON.parseObject(jsonObject.toString(), ShowSplashInnerABean.class);
            } catch (Exception e) {
               e.printStackTrace();
            }
            // Without a splash group nothing is shown, and the handler receives no progress data.
            ViewGroup group = container.getSplashGroup();
            if (group != null) {
               if (cpOnSPage2 == null) {
                  cpOnSPage2 = new CPOnSPage2(group.getContext());
               }
               AnswerAView answerAView = null;
               // If the bean failed to parse, show receives a null answerAView.
               if (null != contentBean) {
                  answerAView = new AnswerAView(group.getContext());
                  answerAView.bind(contentBean);
               }
               String style = jsonObject.optString(StringDecoder.decode(new byte[]{},
                     new byte[]{}
               ));
               // Falls back to 5000 when the payload has no duration.
               long duration = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 5000L);
               // One JSON object is shared by every callback of this show. Each event puts its
               // numeric code, then re-adds the source fields through makeSourceCallback and sends
               // the whole object with setProgressData. Because the object is reused, a field set
               // by an earlier event, such as the label added in onError, is still present in
               // every later message.
               JSONObject subCallbackJson = new JSONObject();
               try {
                  subCallbackJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}
                  ), style);
               } catch (JSONException e) {

               }
               // Event codes sent to the page are loaded 1, fail 2, clicked 3, skipped 4, error 5,
               // dismissed 6, start 7, paused 8, rewarded 9 and complete 10. For example, a click
               // puts 3, adds the source fields and then sends the object's text.
               cpOnSPage2.show(group, answerAView, style, duration, new CPOnSPage2.ClickCallback() {
                  @Override
                  public void onStart() {
                     super.onStart();
                     try {
                        subCallbackJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 7);
                        // The ad worker comes from getController() each time, so the source fields
                        // reflect whatever worker it returns at the moment of the event.
                        makeSourceCallback(getController(), subCallbackJson);
                        handler.setProgressData(subCallbackJson.toString());
                     } catch (JSONException e) {

                     }
                  }

                  @Override
                  public void onShown() {
                     // The only event that sends nothing to the page.
                     super.onShown();
                  }

                  @Override
                  public void onDismissed() {
                     super.onDismissed();
                     try {
                        subCallbackJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                        makeSourceCallback(getController(), subCallbackJson);
                        handler.setProgressData(subCallbackJson.toString());
                     } catch (JSONException e) {

                     }
                  }

                  @Override
                  public void onError(ConfigEntry entry) {
                     super.onError(entry);
                     try {
                        subCallbackJson.put(StringDecoder.decode(new byte[]{},
                              new byte[]{}
                        ), 5);
                        // Error is the only event that also records the entry's label.
                        subCallbackJson.put(StringDecoder.decode(new byte[]{},
                              new byte[]{}
                        ), entry.getLabel());
                        makeSourceCallback(getController(), subCallbackJson);
                        handler.setProgressData(subCallbackJson.toString());
                     } catch (JSONException e) {

                     }
                  }

                  @Override
                  public void onPaused() {
                     super.onPaused();
                     try {
                        subCallbackJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
                        makeSourceCallback(getController(), subCallbackJson);
                        handler.setProgressData(subCallbackJson.toString());
                     } catch (JSONException e) {

                     }
                  }

                  @Override
                  public void onClicked() {
                     super.onClicked();
                     try {
                        subCallbackJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                        makeSourceCallback(getController(), subCallbackJson);
                        handler.setProgressData(subCallbackJson.toString());
                     } catch (JSONException e) {

                     }
                  }

                  @Override
                  public void onLoaded() {
                     super.onLoaded();
                     try {
                        subCallbackJson.put(StringDecoder.decode(new byte[]{},
                              new byte[]{}
                        ), 1);
                        makeSourceCallback(getController(), subCallbackJson);
                        handler.setProgressData(subCallbackJson.toString());
                     } catch (JSONException e) {

                     }
                  }

                  @Override
                  public void onRewarded() {
                     super.onRewarded();
                     try {
                        subCallbackJson.put(StringDecoder.decode(new byte[]{},
                              new byte[]{}
                        ), 9);
                        makeSourceCallback(getController(), subCallbackJson);
                        handler.setProgressData(subCallbackJson.toString());
                     } catch (JSONException e) {

                     }
                  }

                  @Override
                  public void onSkipped() {
                     super.onSkipped();
                     try {
                        subCallbackJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                        makeSourceCallback(getController(), subCallbackJson);
                        handler.setProgressData(subCallbackJson.toString());
                     } catch (JSONException e) {

                     }
                  }

                  @Override
                  public void onComplete() {
                     super.onComplete();
                     try {
                        subCallbackJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
                        makeSourceCallback(getController(), subCallbackJson);
                        handler.setProgressData(subCallbackJson.toString());
                     } catch (JSONException e) {

                     }
                  }

                  @Override
                  public void onFail(String msg) {
                     super.onFail(msg);
                     try {
                        subCallbackJson.put(StringDecoder.decode(new byte[]{},
                              new byte[]{}
                        ), 2);
                        makeSourceCallback(getController(), subCallbackJson);
                        handler.setProgressData(subCallbackJson.toString());
                     } catch (JSONException e) {

                     }
                  }
               });
            }
         }, false);
      }
   }

   @JavascriptInterface
   public void hideSplashInnerA(JSONObject jsonObject) {
      if (jsonObject == null) {
         return;
      }
      // debug text is built but not printed
      StringDecoder.decode(new byte[]{}, new byte[]{});
      String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
      // Dismissing and nulling the field on the main thread keeps it in step with
      // showSplashInnerA, which only touches the field there. After this, the next show creates a
      // new CPOnSPage2. No container is needed.
      MainThreadExecutor.runOnMainThread(() -> {
         if (cpOnSPage2 != null) {
            cpOnSPage2.dismiss();
            cpOnSPage2 = null;
         }
      }, false);
   }

   @JavascriptInterface
   public void preloadSplashInnerA(JSONObject jsonObject) {
      if (jsonObject == null) {
         return;
      }
      // debug text is built but not printed
      StringDecoder.decode(new byte[]{}, new byte[]{});
      String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
      VideoWebContainer container = getContainer();
      if (null != container) {
         MainThreadExecutor.runOnMainThread(() -> {
            ViewGroup group = container.getSplashGroup();
            if (group != null) {
               String style = jsonObject.optString(StringDecoder.decode(new byte[]{},
                     new byte[]{}
               ));
               // Uses only the style through the companion showQuick and leaves the cpOnSPage2
               // field untouched.
               CPOnSPage2.Companion.showQuick(group, style);
            }
         }, false);
      }
   }

   @JavascriptInterface
   public void pageSelect(JSONObject jsonObject) {
      if (jsonObject == null) {
         return;
      }
      // debug text is built but not printed
      StringDecoder.decode(new byte[]{}, new byte[]{});
      String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
      // The payload is parsed on the bridge thread before the container lookup. On failure,
      // onPageSelect receives null.
      AnswerWebCallbackBean webCallbackBean = null;
      try {
         webCallbackBean = JSON.parseObject(jsonObject.toString(), AnswerWebCallbackBean.class);
      } catch (Exception e) {
         e.printStackTrace();
      }
      final AnswerWebCallbackBean finalWebCallbackBean = webCallbackBean;
      VideoWebContainer container = getContainer();
      if (null != container) {
         MainThreadExecutor.postOnMainThread(() -> container.onPageSelect(finalWebCallbackBean));
      }
   }

   @JavascriptInterface
   public void resetVideoAnswer(JSONObject jsonObject) {
      // debug text is built but not printed
      StringDecoder.decode(new byte[]{}, new byte[]{});
      // There is no null check on the payload: String.valueOf turns a null payload into the text
      // "null", so the reset still proceeds whatever the page sends.
      String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(String.valueOf(jsonObject));
      VideoWebContainer container = getContainer();
      if (null != container) {
         MainThreadExecutor.postOnMainThread(() -> container.resetAnswer());
      }
   }
}
