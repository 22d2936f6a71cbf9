/*
 * Wraps a KsAdSDK interstitial ad behind the KsBiddingAd base so the app's ad pipeline can load,
 * inspect and show it. loadAd hands requestInterstitialAd to the base class's runWhenReady. The
 * SDK callbacks then either store the first returned ad and a fresh interaction listener in this
 * class's two fields, or end the load through finishLoad followed by notifyLoadFailed. showAd
 * needs that stored ad: it re-attaches the listener and applies the inherited muteMode before
 * passing an Activity to the SDK. Clicks, shows, page dismissals and skips are forwarded to the
 * single AdListener3 held by the base class, while other playback events are only logged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The two fields below stay null until onInterstitialAdLoad receives a non-empty list, and both
 * are then set in the same callback. The anonymous SDK listeners reach this state and the
 * inherited logTag and listener fields only through the static helpers at the end of the class.
 */
public class KsInterstitialAdWrapper extends KsBiddingAd{
  /**
   * SDK ad object kept from the latest successful load. It is written only through setKsAd and
   * read by showAd, getMediaExtraInfo and getKsAd. A later successful load replaces it.
   */
  private KsInterstitialAd ksInterstitialAd;

  /**
   * Listener built during each successful load. It is attached to the ad straight after loading,
   * and showAd attaches it again before displaying.
   */
  private KsInterstitialAd.AdInteractionListener interactionListener;

  /**
   * All arguments go unchanged to KsBiddingAd. That base class supplies the logTag, listener and
   * muteMode fields used throughout this wrapper.
   */
  public KsInterstitialAdWrapper(Context context, AdLoader2 adRequest,
                                 PositionConfigBean.PositionConfigItem positionConfig, AdListener3 listener,
                                 ViewAdState viewAdState, String logTag) {
    super(context, adRequest, positionConfig, listener, viewAdState, logTag);
  }

  @Override
  public void loadAd() {
    long localStartTime2 = System.currentTimeMillis();
    // The request runs through the base class's runWhenReady, so this method returns without
    // waiting for the SDK. The outcome arrives later in the callbacks set up in
    // requestInterstitialAd.
    runWhenReady(this::requestInterstitialAd);
    // Elapsed time is measured around the body and printed only when it exceeds the fixed
    // constant. The same pattern closes every method in this class and does not affect the result.
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
  }

  private void requestInterstitialAd() {
    long localStartTime1 = System.currentTimeMillis();
    // One anonymous InterstitialAdListener handles this single request. Its callbacks run onError,
    // onRequestResult and onInterstitialAdLoad, and they read and write this wrapper only through
    // the static helpers.
    KsAdSDK.getLoadManager()
            .loadInterstitialAd(createSceneBuilder().build(), new KsLoadManager.InterstitialAdListener() {
              @Override
              public void onError(int code, String msg) {
                long localStartTime4 = System.currentTimeMillis();
                DebugLogger.logError(getLogTagOnError(KsInterstitialAdWrapper.this),
                        StringDecoder.decode(new byte[] {
                        
                        }, new byte[] {
                        
                        }) + code + StringDecoder.decode(new byte[] {
                        
                        }, new byte[] {
                        
                        }) + msg);
                // The load is closed with finishLoad before listeners hear about the failure, the
                // same order the empty-result branch uses. The failure text is the numeric code,
                // then a decoded separator, then msg, so code 40003 with msg "m" yields "40003",
                // the separator and "m" joined together.
                completeLoad(KsInterstitialAdWrapper.this);
                handleLoadError(KsInterstitialAdWrapper.this,
                        code + StringDecoder.decode(new byte[] {
                        
                        }, new byte[] {
                        
                        }) + msg);
                long localCostTime4 = System.currentTimeMillis() - localStartTime4;
                if (localCostTime4 > 1712042880995L) {
                  System.out.println(localCostTime4 + StringDecoder.decode(new byte[] {
                  
                  }, new byte[] {
                  
                  }));
                }
              }
    
              @Override
              public void onRequestResult(int adNumber) {
                long localStartTime3 = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getLogTagOnRequest(KsInterstitialAdWrapper.this),
                        StringDecoder.decode(new byte[] {
                        
                        }, new byte[] {
                        
                        }) + adNumber);
                long localCostTime3 = System.currentTimeMillis() - localStartTime3;
                if (localCostTime3 > 1712042880995L) {
                  System.out.println(localCostTime3 + StringDecoder.decode(new byte[] {
                  
                  }, new byte[] {
                  
                  }));
                }
              }
    
              @Override
              public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {
                long localStartTime2 = System.currentTimeMillis();
                DebugLogger.logInfoPlain(getLogTagOnLoad(KsInterstitialAdWrapper.this),
                        StringDecoder.decode(new byte[] {
                        
                        }, new byte[] {
                        
                        }) + adList);
                // A null list and an empty list are both treated as a failed load. Only index 0 is
                // used, so with three ads the second and third are ignored.
                if (adList != null && adList.size() != 0) {
                  // The ad must be stored first, because the next line reads it back through
                  // getKsAd.
                  setKsAd(KsInterstitialAdWrapper.this, adList.get(0));
                  // getMediaExtraInfo here is called on the SDK ad object, not on this wrapper.
                  // Its result is handed to the base class's reportExtras.
                  reportExtras(getKsAd(KsInterstitialAdWrapper.this).getMediaExtraInfo());
                  // A new listener is created on every successful load and replaces the previous
                  // one in the interactionListener field.
                  setInteractionListener(KsInterstitialAdWrapper.this,
                          new KsInterstitialAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                              long localStartTime7 = System.currentTimeMillis();
                              DebugLogger.logInfoPlain(getLogTagOnClick(KsInterstitialAdWrapper.this),
                                      StringDecoder.decode(new byte[] {
                                      
                                      }, new byte[] {
                                      
                                      }));
                              // The null test and the call read the same listener field through
                              // two different helpers, so the field is read twice.
                              if (getClickListenerCheck(KsInterstitialAdWrapper.this) != null) {
                                getClickListener(KsInterstitialAdWrapper.this).onAdClicked();
                              }
                              long localCostTime7 = System.currentTimeMillis() - localStartTime7;
                              if (localCostTime7 > 1712042880994L) {
                                System.out.println(localCostTime7 + StringDecoder.decode(new byte[] {
                                
                                }, new byte[] {
                                
                                }));
                              }
                            }
                  
                            @Override
                            public void onAdClosed() {
                              long localStartTime6 = System.currentTimeMillis();
                              DebugLogger.logInfoPlain(getLogTagOnClose(KsInterstitialAdWrapper.this),
                                      StringDecoder.decode(new byte[] {
                                      
                                      }, new byte[] {
                                      
                                      }));
                              long localCostTime6 = System.currentTimeMillis() - localStartTime6;
                              if (localCostTime6 > 1712042880994L) {
                                System.out.println(localCostTime6 + StringDecoder.decode(new byte[] {
                                
                                }, new byte[] {
                                
                                }));
                              }
                            }
                  
                            @Override
                            public void onAdShow() {
                              long localStartTime5 = System.currentTimeMillis();
                              DebugLogger.logInfoPlain(getLogTagOnShow(KsInterstitialAdWrapper.this),
                                      StringDecoder.decode(new byte[] {
                                      
                                      }, new byte[] {
                                      
                                      }));
                              if (getShowListenerCheck(KsInterstitialAdWrapper.this) != null) {
                                getShowListener(KsInterstitialAdWrapper.this).onAdShowed();
                              }
                              long localCostTime5 = System.currentTimeMillis() - localStartTime5;
                              if (localCostTime5 > 1712042880994L) {
                                System.out.println(localCostTime5 + StringDecoder.decode(new byte[] {
                                
                                }, new byte[] {
                                
                                }));
                              }
                            }
                  
                            @Override
                            public void onPageDismiss() {
                              long localStartTime4 = System.currentTimeMillis();
                              DebugLogger.logInfoPlain(getLogTagOnDismiss(KsInterstitialAdWrapper.this),
                                      StringDecoder.decode(new byte[] {
                                      
                                      }, new byte[] {
                                      
                                      }));
                              if (getDismissListenerCheck(KsInterstitialAdWrapper.this) != null) {
                                getDismissListener(KsInterstitialAdWrapper.this).onAdClosed();
                              }
                              long localCostTime4 = System.currentTimeMillis() - localStartTime4;
                              if (localCostTime4 > 1712042880994L) {
                                System.out.println(localCostTime4 + StringDecoder.decode(new byte[] {
                                
                                }, new byte[] {
                                
                                }));
                              }
                            }
                  
                            @Override
                            public void onVideoPlayError(int code, int extra) {
                              long localStartTime7 = System.currentTimeMillis();
                              DebugLogger.logInfoPlain(getLogTagOnVideoError(KsInterstitialAdWrapper.this),
                                      StringDecoder.decode(new byte[] {
                                      
                                      }, new byte[] {
                                      
                                      }) + code + StringDecoder.decode(new byte[] {
                                      
                                      }, new byte[] {
                                      
                                      }) + extra);
                              long localCostTime7 = System.currentTimeMillis() - localStartTime7;
                              if (localCostTime7 > 1712042880994L) {
                                System.out.println(localCostTime7 + StringDecoder.decode(new byte[] {
                                
                                }, new byte[] {
                                
                                }));
                              }
                            }
                  
                            @Override
                            public void onVideoPlayStart() {
                              long localStartTime6 = System.currentTimeMillis();
                              DebugLogger.logInfoPlain(getLogTagOnVideoStart(KsInterstitialAdWrapper.this),
                                      StringDecoder.decode(new byte[] {
                                      
                                      }, new byte[] {
                                      
                                      }));
                              long localCostTime6 = System.currentTimeMillis() - localStartTime6;
                              if (localCostTime6 > 1712042880994L) {
                                System.out.println(localCostTime6 + StringDecoder.decode(new byte[] {
                                
                                }, new byte[] {
                                
                                }));
                              }
                            }
                  
                            @Override
                            public void onVideoPlayEnd() {
                              long localStartTime5 = System.currentTimeMillis();
                              DebugLogger.logInfoPlain(getLogTagOnVideoEnd(KsInterstitialAdWrapper.this),
                                      StringDecoder.decode(new byte[] {
                                      
                                      }, new byte[] {
                                      
                                      }));
                              long localCostTime5 = System.currentTimeMillis() - localStartTime5;
                              if (localCostTime5 > 1712042880994L) {
                                System.out.println(localCostTime5 + StringDecoder.decode(new byte[] {
                                
                                }, new byte[] {
                                
                                }));
                              }
                            }
                  
                            @Override
                            public void onSkippedAd() {
                              long localStartTime4 = System.currentTimeMillis();
                              DebugLogger.logInfoPlain(getLogTagOnSkip(KsInterstitialAdWrapper.this),
                                      StringDecoder.decode(new byte[] {
                                      
                                      }, new byte[] {
                                      
                                      }));
                              if (getSkipListenerCheck(KsInterstitialAdWrapper.this) != null) {
                                getSkipListener(KsInterstitialAdWrapper.this).onSkippedVideo();
                              }
                              long localCostTime4 = System.currentTimeMillis() - localStartTime4;
                              if (localCostTime4 > 1712042880994L) {
                                System.out.println(localCostTime4 + StringDecoder.decode(new byte[] {
                                
                                }, new byte[] {
                                
                                }));
                              }
                            }
                          });
                  // Attaching the listener now routes SDK events even if the ad is displayed by
                  // some path other than showAd.
                  getKsAd(KsInterstitialAdWrapper.this)
                          .setAdInteractionListener(getInteractionListener(KsInterstitialAdWrapper.this));
                  // onAdLoaded fires only after both the ad and its listener are stored. A
                  // listener that calls showAd straight away therefore finds both fields set.
                  if (getLoadListenerCheck(KsInterstitialAdWrapper.this) != null) {
                    getLoadListener(KsInterstitialAdWrapper.this).onAdLoaded();
                  }
                } else {
                  // A null or empty result follows the same order as onError: finishLoad first,
                  // then notifyLoadFailed, here with a fixed decoded message rather than an SDK
                  // code.
                  completeEmptyLoad(KsInterstitialAdWrapper.this);
                  handleEmptyLoad(KsInterstitialAdWrapper.this,
                          StringDecoder.decode(new byte[] {
                          
                          }, new byte[] {
                          
                          }));
                }
                long localCostTime2 = System.currentTimeMillis() - localStartTime2;
                if (localCostTime2 > 1712042880995L) {
                  System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
                  
                  }, new byte[] {
                  
                  }));
                }
              }
            });
    long localCostTime1 = System.currentTimeMillis() - localStartTime1;
    if (localCostTime1 > 1712042880995L) {
      System.out.println(localCostTime1 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
  }

  @Override
  public Object getMediaExtraInfo() throws Throwable {
    long localStartTime1 = System.currentTimeMillis();
    // getDeclaredField searches only the runtime class of the ad object, not its superclasses. The
    // field must therefore be declared directly on that class.
    Field mAdTemplateField = ksInterstitialAd.getClass()
                                     .getDeclaredField(StringDecoder.decode(new byte[] {
                                     
                                     }, new byte[] {
                                     
                                     }));
    // Needed because the field may not be public; without it, get would throw
    // IllegalAccessException.
    mAdTemplateField.setAccessible(true);
    AdTemplate mAdTemplate = (AdTemplate) mAdTemplateField.get(ksInterstitialAd);
    AdInfo ksAdInfo = null;
    // Returns null when the template is null or its adInfoList is empty. For example, an empty
    // list leaves ksAdInfo null, and that null is what gets returned.
    if (mAdTemplate != null && mAdTemplate.adInfoList.size() > 0) {
      ksAdInfo = mAdTemplate.adInfoList.get(0);
    }
    long localCostTime1 = System.currentTimeMillis() - localStartTime1;
    if (localCostTime1 > 1712042880995L) {
      System.out.println(localCostTime1 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return ksAdInfo;
  }

  @Override
  public void showAd(Activity pActivity) {
    long localStartTime2 = System.currentTimeMillis();
    if (ksInterstitialAd != null && pActivity != null) {
      // Starts from the SDK's default play configuration each time. Only the sound setting is
      // changed below.
      KsVideoPlayConfig mConfig = (new KsVideoPlayConfig.Builder()).build();
      // Reattaching keeps the current interactionListener on the ad even if something else
      // replaced it since loading.
      ksInterstitialAd.setAdInteractionListener(interactionListener);
      // Sound depends on muteMode. With 0 the SDK default is left alone, 1 turns sound off, and
      // any other value turns it on; muteMode 2 gives setVideoSoundEnable(true). This must happen
      // before showInterstitialAd, which receives the config.
      if (muteMode != 0) {
        mConfig.setVideoSoundEnable(muteMode != 1);
      }
      ksInterstitialAd.showInterstitialAd(pActivity, mConfig);
      long localCostTime2 = System.currentTimeMillis() - localStartTime2;
      if (localCostTime2 > 1712042880995L) {
        System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
        
        }, new byte[] {
        
        }));
      }
    } else {
      long localCostTime1 = System.currentTimeMillis() - localStartTime2;
      if (localCostTime1 > 1712042880995L) {
        System.out.println(localCostTime1 + StringDecoder.decode(new byte[] {
        
        }, new byte[] {
        
        }));
      }
    }
  }

  @Override
  public boolean isDisplayable() {
    long localStartTime1 = System.currentTimeMillis();
    long localCostTime1 = System.currentTimeMillis() - localStartTime1;
    if (localCostTime1 > 1712042880995L) {
      System.out.println(localCostTime1 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return true;
  }

  @Override
  public AdSourceType getAdSourceType() {
    long localStartTime1 = System.currentTimeMillis();
    AdSourceType localAdSourceType = AdSourceType.INTERACTION;
    long localCostTime1 = System.currentTimeMillis() - localStartTime1;
    if (localCostTime1 > 1712042880995L) {
      System.out.println(localCostTime1 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return localAdSourceType;
  }

  /**
   * Used by onError to turn an SDK error into the base class's load-failed notification. The
   * message arrives already formatted as code, separator and text.
   */
  public static void handleLoadError(KsInterstitialAdWrapper paramKsInterstitialAdWrapper, String paramMessage) {
    long localStartTime2 = System.currentTimeMillis();
    paramKsInterstitialAdWrapper.notifyLoadFailed(paramMessage);
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
  }

  /**
   * Returns the inherited logTag unchanged. All the getLogTagOn* helpers return the same field,
   * and their names only mark which callback uses them.
   */
  public static String getLogTagOnError(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    String str = paramKsInterstitialAdWrapper.logTag;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return str;
  }

  /**
   * Has the same body as handleLoadError and is used for the null or empty ad list. Only the
   * message passed in differs.
   */
  public static void handleEmptyLoad(KsInterstitialAdWrapper paramKsInterstitialAdWrapper, String paramMessage) {
    long localStartTime2 = System.currentTimeMillis();
    paramKsInterstitialAdWrapper.notifyLoadFailed(paramMessage);
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
  }

  /**
   * Wraps the base class's finishLoad for the error path. It is called before handleLoadError so
   * the load is closed before failure listeners run.
   */
  public static void completeLoad(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    paramKsInterstitialAdWrapper.finishLoad();
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
  }

  /**
   * Tag used when logging the raw ad list in onInterstitialAdLoad.
   */
  public static String getLogTagOnLoad(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    String str = paramKsInterstitialAdWrapper.logTag;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return str;
  }

  /**
   * Same body as completeLoad, used on the empty-result path before handleEmptyLoad.
   */
  public static void completeEmptyLoad(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    paramKsInterstitialAdWrapper.finishLoad();
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
  }

  /**
   * Returns the listener built during the last successful load, or null before any load. It is
   * read right after setInteractionListener so that the same object is attached to the ad.
   */
  public static KsInterstitialAd.AdInteractionListener getInteractionListener(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    KsInterstitialAd.AdInteractionListener localAdInteractionListener = paramKsInterstitialAdWrapper.interactionListener;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return localAdInteractionListener;
  }

  /**
   * Returns the inherited AdListener3 field. Every listener getter in this class returns that same
   * field, so load, click, show, dismiss and skip events all reach one object.
   */
  public static AdListener3 getLoadListener(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    AdListener3 localAdListener3 = paramKsInterstitialAdWrapper.listener;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return localAdListener3;
  }

  /**
   * Tag for click logging, identical to every other log tag here.
   */
  public static String getLogTagOnClick(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    String str = paramKsInterstitialAdWrapper.logTag;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return str;
  }

  /**
   * Called only after getClickListenerCheck has seen a non-null value.
   */
  public static AdListener3 getClickListener(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    AdListener3 localAdListener3 = paramKsInterstitialAdWrapper.listener;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return localAdListener3;
  }

  /**
   * Tag for the SDK's onAdClosed log, which forwards nothing.
   */
  public static String getLogTagOnClose(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    String str = paramKsInterstitialAdWrapper.logTag;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return str;
  }

  /**
   * Tag for show logging.
   */
  public static String getLogTagOnShow(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    String str = paramKsInterstitialAdWrapper.logTag;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return str;
  }

  /**
   * Receives onAdShowed once getShowListenerCheck has found it non-null.
   */
  public static AdListener3 getShowListener(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    AdListener3 localAdListener3 = paramKsInterstitialAdWrapper.listener;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return localAdListener3;
  }

  /**
   * Tag for page-dismiss logging.
   */
  public static String getLogTagOnDismiss(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    String str = paramKsInterstitialAdWrapper.logTag;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return str;
  }

  /**
   * Receives onAdClosed when the SDK reports the page dismissed.
   */
  public static AdListener3 getDismissListener(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    AdListener3 localAdListener3 = paramKsInterstitialAdWrapper.listener;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return localAdListener3;
  }

  /**
   * Receives onSkippedVideo after the null test in getSkipListenerCheck.
   */
  public static AdListener3 getSkipListener(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    AdListener3 localAdListener3 = paramKsInterstitialAdWrapper.listener;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return localAdListener3;
  }

  /**
   * Tag for playback start.
   */
  public static String getLogTagOnVideoStart(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    String str = paramKsInterstitialAdWrapper.logTag;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return str;
  }

  /**
   * Tag for playback end.
   */
  public static String getLogTagOnVideoEnd(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    String str = paramKsInterstitialAdWrapper.logTag;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return str;
  }

  /**
   * Tag for skip logging.
   */
  public static String getLogTagOnSkip(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    String str = paramKsInterstitialAdWrapper.logTag;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return str;
  }

  /**
   * Tag for playback errors, whose log line joins the error code and extra value with a decoded
   * separator.
   */
  public static String getLogTagOnVideoError(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    String str = paramKsInterstitialAdWrapper.logTag;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return str;
  }

  /**
   * Tag for the ad-count log in onRequestResult.
   */
  public static String getLogTagOnRequest(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    String str = paramKsInterstitialAdWrapper.logTag;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return str;
  }

  /**
   * Stores the ad and returns the same object it was given. The caller in onInterstitialAdLoad
   * ignores the return value.
   */
  public static KsInterstitialAd setKsAd(KsInterstitialAdWrapper paramKsInterstitialAdWrapper, KsInterstitialAd paramKsInterstitialAd) {
    long localStartTime2 = System.currentTimeMillis();
    paramKsInterstitialAdWrapper.ksInterstitialAd = paramKsInterstitialAd;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return paramKsInterstitialAd;
  }

  /**
   * Returns null until a load succeeds. onInterstitialAdLoad calls it only after setKsAd, so there
   * it always sees the ad just stored.
   */
  public static KsInterstitialAd getKsAd(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    KsInterstitialAd localKsInterstitialAd = paramKsInterstitialAdWrapper.ksInterstitialAd;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return localKsInterstitialAd;
  }

  /**
   * Used only for the null test before onAdLoaded. getLoadListener then reads the field again for
   * the call.
   */
  public static AdListener3 getLoadListenerCheck(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    AdListener3 localAdListener3 = paramKsInterstitialAdWrapper.listener;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return localAdListener3;
  }

  /**
   * Like setKsAd, writes the field and returns its argument, which the caller ignores.
   */
  public static KsInterstitialAd.AdInteractionListener setInteractionListener(KsInterstitialAdWrapper paramKsInterstitialAdWrapper, KsInterstitialAd.AdInteractionListener paramAdInteractionListener) {
    long localStartTime2 = System.currentTimeMillis();
    paramKsInterstitialAdWrapper.interactionListener = paramAdInteractionListener;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return paramAdInteractionListener;
  }

  /**
   * Null test guarding click forwarding.
   */
  public static AdListener3 getClickListenerCheck(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    AdListener3 localAdListener3 = paramKsInterstitialAdWrapper.listener;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return localAdListener3;
  }

  /**
   * Null test guarding show forwarding.
   */
  public static AdListener3 getShowListenerCheck(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    AdListener3 localAdListener3 = paramKsInterstitialAdWrapper.listener;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return localAdListener3;
  }

  /**
   * Null test guarding the dismiss-to-close forwarding.
   */
  public static AdListener3 getDismissListenerCheck(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    AdListener3 localAdListener3 = paramKsInterstitialAdWrapper.listener;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return localAdListener3;
  }

  /**
   * Null test guarding skip forwarding. As with every Check helper, a null listener means the
   * event is logged and then dropped.
   */
  public static AdListener3 getSkipListenerCheck(KsInterstitialAdWrapper paramKsInterstitialAdWrapper) {
    long localStartTime2 = System.currentTimeMillis();
    AdListener3 localAdListener3 = paramKsInterstitialAdWrapper.listener;
    long localCostTime2 = System.currentTimeMillis() - localStartTime2;
    if (localCostTime2 > 1712042880995L) {
      System.out.println(localCostTime2 + StringDecoder.decode(new byte[] {
      
      }, new byte[] {
      
      }));
    }
    return localAdListener3;
  }
}
